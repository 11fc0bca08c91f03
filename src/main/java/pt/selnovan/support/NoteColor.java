/*
 * Represents a note from 0 to 24 as a color whose red part is the note divided by 24 and whose
 * green and blue parts are zero.
 */
package pt.selnovan.support;

public final class NoteColor extends ColorValue {

	private final int note;

	private NoteColor(int note) {
		if (note < 0) throw new IllegalArgumentException("The note value is lower than 0");
		else if (note > 24) throw new IllegalArgumentException("The note value is higher than 24");
		this.note = note;

	}

	@Override
	public final float getRed() {
		// Note 12 gives 0.5 and note 24 gives 1.0.
		return this.note / 24.0F;

	}

	@Override
	public final float getGreen() {
		return 0.0F;

	}

	@Override
	public final float getBlue() {
		return 0.0F;

	}

}
