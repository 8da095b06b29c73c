// Stand-in for the game's registry byte buffer.
package net.minecraft;

public class class_9129 extends class_2540 {
}
