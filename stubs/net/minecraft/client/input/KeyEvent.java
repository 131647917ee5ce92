// Stand-in for Minecraft's KeyEvent (not served here).
package net.minecraft.client.input;

public record KeyEvent(int key) {}
