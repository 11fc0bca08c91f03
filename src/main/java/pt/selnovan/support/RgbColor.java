/*
 * Holds red, green and blue channels from 0 to 255, checked at construction. It exposes them as
 * raw ints and, through the ColorValue methods, as fractions of 255. A second constructor takes
 * its channels from a Bukkit Color.
 */
package pt.selnovan.support;

import org.bukkit.Color;

public final class RgbColor extends ColorValue {
	private final int red;
	private final int green;
	private final int blue;


	/**
	 * Each channel is checked before it is stored; the first value below 0 or above 255 throws
	 * IllegalArgumentException naming that channel.
	 */
	private RgbColor(int red, int green, int blue) {
		if (red < 0) throw new IllegalArgumentException("The red value is lower than 0");
		else if (red > 255) throw new IllegalArgumentException("The red value is higher than 255");
		this.red = red;
		if (green < 0) throw new IllegalArgumentException("The green value is lower than 0");
		else if (green > 255) throw new IllegalArgumentException("The green value is higher than 255");
		this.green = green;
		if (blue < 0) throw new IllegalArgumentException("The blue value is lower than 0");
		else if (blue > 255) throw new IllegalArgumentException("The blue value is higher than 255");
		this.blue = blue;

	}

	private RgbColor(Color color) {
		// A Bukkit Color's channels pass through the same range checks as raw ints.
		this(color.getRed(), color.getGreen(), color.getBlue());

	}

	public final int getRedValue() {
		return this.red;

	}

	private int getGreenValue() {
		return this.green;

	}

	private int getBlueValue() {
		return this.blue;

	}

	@Override
	public final float getRed() {
		// Red 51 gives 0.2 and 255 gives 1.0; green and blue follow the same rule.
		return this.red / 255.0F;

	}

	@Override
	public final float getGreen() {
		return this.green / 255.0F;

	}

	@Override
	public final float getBlue() {
		return this.blue / 255.0F;

	}


}
