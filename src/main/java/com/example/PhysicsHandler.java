/*
 * Decides whether the block at one position should be detached, and if so replaces it with a
 * class_1540 entity made from its former state. fallBlockIfUnsupported tries cheap exits first:
 * excluded kinds at the position, three kinds directly underneath, and an existing class_1540 in
 * the position's box. Only then does it call isSupported, a depth-limited recursive search through
 * neighbours for a position with a non-excluded block underneath.
 */
package com.example;

import java.util.Set;

import net.minecraft.class_1540;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class PhysicsHandler {
    private static final double FALL_SPEED = -0.05; // Начальная скорость падения

    public static void fallBlockIfUnsupported(class_3218 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        // field_10124, field_10102, field_10255 and field_10036 are the four kinds this class
        // never treats as solid, so positions holding them are never converted.
        if (block == class_2246.field_10124 || block == class_2246.field_10102 ||
                block == class_2246.field_10255 || block == class_2246.field_10036) {
            return;
        }

        class_2248 belowBlock = world.method_8320(pos.method_10074()).method_26204();

        // A block resting directly on one of these three kinds is left alone, whereas isSupported
        // counts the same kinds as no support.
        if (belowBlock == class_2246.field_10102 || belowBlock == class_2246.field_10255 ||
                belowBlock == class_2246.field_10036) {
            return;
        }

        // Проверяем, нет ли уже падающего блока
        if (!world.method_8390(
                class_1540.class,
                new class_238(pos),
                e -> true
        ).isEmpty()) {
            return;
        }

        // The search starts with a budget of 32, so it reaches positions at most 31 neighbour
        // steps away; the HashSet is new for each call.
        if (isSupported(world, pos, new java.util.HashSet<>(), 32)) {
            return;
        }

        // Создаём блок для падения и удаляем оригинал
        class_1540 fallingBlock = class_1540.method_40005(world, pos, state);
        // The entity was built from the state read at the top, before this line clears the
        // position to field_10124's default state.
        world.method_8501(pos, class_2246.field_10124.method_9564());

        // Устанавливаем скорость падения
        fallingBlock.method_18800(0, FALL_SPEED, 0);
        fallingBlock.field_7192 = 0;
    }

    private static boolean isSupported(class_3218 world, class_2338 pos,
                                       Set<class_2338> visited, int depthLimit) {
        // A spent budget or a revisited position counts as unsupported. visited is shared by all
        // branches, so each position is examined at most once per top-level call, with the budget
        // of whichever path reached it first.
        if (depthLimit <= 0) return false;
        if (visited.contains(pos)) return false;
        visited.add(pos);

        class_2248 belowBlock = world.method_8320(pos.method_10074()).method_26204();

        // Any block under pos other than the four excluded kinds counts as support.
        if (belowBlock != class_2246.field_10124 && belowBlock != class_2246.field_10102 &&
                belowBlock != class_2246.field_10255 && belowBlock != class_2246.field_10036) {
            return true;
        }

        // Only these four neighbours, from method_10093, are followed, and only when they hold a
        // non-excluded block.
        for (class_2350 dir : new class_2350[]{class_2350.field_11043, class_2350.field_11035,
                class_2350.field_11034, class_2350.field_11039}) {
            class_2338 neighborPos = pos.method_10093(dir);
            class_2248 neighborBlock = world.method_8320(neighborPos).method_26204();

            if (neighborBlock != class_2246.field_10124 && neighborBlock != class_2246.field_10102 &&
                    neighborBlock != class_2246.field_10255 && neighborBlock != class_2246.field_10036) {
                if (isSupported(world, neighborPos, visited, depthLimit - 1)) {
                    return true;
                }
            }
        }

        // Reached when no listed neighbour leads to support within the remaining budget.
        return false;
    }
}
