// Stand-in for Minecraft.
package net.minecraft.nbt;

public class DoubleNBT implements INBT {
	private final double value;
	private DoubleNBT(double value) {
		this.value = value;
	}

	/**
	 * Always makes a new object, while Minecraft returns one shared instance for 0.0.
	 */
	public static DoubleNBT func_229684_a_(double value) {
		return new DoubleNBT(value);
	}

	public double func_150286_g() {
		return value;
	}
}
