// Stand-in for the game's vector.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public Vec3 m_82546_(Vec3 other) { return new Vec3(x - other.x, y - other.y, z - other.z); }
    public double m_82526_(Vec3 other) { return x * other.x + y * other.y + z * other.z; }

    /**
     * Unlike the game, zero length gives NaN.
     */
    public Vec3 m_82541_() {
        double length = Math.sqrt(m_82526_(this));
        return new Vec3(x / length, y / length, z / length);
    }
}
