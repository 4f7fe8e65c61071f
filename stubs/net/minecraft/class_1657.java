// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public record class_1657(class_2338 method_24515) {}
