/*
 * A concrete MaterialKey that adds nothing and passes the material and data byte to the
 * superclass.
 */
package pt.selnovan.support;

import org.bukkit.Material;

public final class SimpleMaterialKey extends MaterialKey {


	private SimpleMaterialKey(Material m, byte data) {
		super(m, data);

	}


}
