/*
 * Identifies a material and data byte pair by a two-element int array and by a key string built
 * from that array.
 */
package pt.selnovan.support;

import org.bukkit.Material;

public abstract class MaterialKey {
	private final Material material;
	private final byte data;
	private final int[] ids;


	public MaterialKey(Material material, byte data) {
		this.material = material;
		this.data = data;
		// Holds the numeric material id, then the data byte. getIds returns this same array, so
		// writes to it change toKeyString's result.
		this.ids = new int[]{this.material.getId() , this.data};

	}

	private Material getMaterial() {
		return this.material;

	}

	private byte getData() {
		return this.data;

	}

	public final int[] getIds() {
		return this.ids;

	}

	/**
	 * Id 35 with data 14 gives "_35_14"; a negative data byte keeps its sign, as in "_35_-1".
	 */
	public final String toKeyString() {
		return "_" + this.ids[0] + "_" + this.ids[1];

	}

}
