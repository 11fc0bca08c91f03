package pt.selnovan.support;

/**
 * A colour given as three float channels. The subclasses shown keep each channel between 0 and 1.
 */
public abstract class ColorValue {


	/**
	 * The value of the color shown on the red
	 *
	 * @return the red relative value of the color
	 */
	public abstract float getRed();

	/**
	 * The value of the color shown on the green
	 *
	 * @return the green relative value of the color
	 */
	public abstract float getGreen();

	/**
	 * The value of the color shown on the blue
	 *
	 * @return the blue relative value of the color
	 */
	public abstract float getBlue();

}
