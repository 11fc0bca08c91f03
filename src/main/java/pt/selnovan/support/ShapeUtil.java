/*
 * Computes point lists for shapes: evenly spaced points on a horizontal circle, and the block
 * locations of an elliptic cylinder, either solid or only its outer shell, with one quadrant
 * mirrored into all four.
 */
package pt.selnovan.support;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public final class ShapeUtil {

	private static ArrayList circlePoints(double y, double radius) {
		// The point count is radius times 64 and the step is a full turn over that count, so
		// radius 1 gives 64 points 2π/64 apart; radius 0.01 gives a single point at angle 0.
		double increment = (2 * Math.PI) / (radius * 64D);
		ArrayList<Vector> vectors = new ArrayList<>();
		for (int i = 0; i < radius * 64D; i++)
			vectors.add(new Vector(radius * Math.cos(i * increment), y, radius * Math.sin(i * increment)));
		return vectors;

	}

	// Collects the block locations of a cylinder around the base; only the shell unless filled.
	private static List generateCylinder(Location baseLocation, double radiusX, double radiusZ, int sizeY, boolean filled) {
		Vector base = baseLocation.toVector();
		World world = baseLocation.getWorld();
		// Widens each radius by half a block: radius 2 becomes 2.5, so offsets 0 to 2 fall inside
		// (2/2.5 = 0.8) and offset 3 falls outside (1.2).
		radiusX += 0.5;
		radiusZ += 0.5;
		List<Location> blocks = new ArrayList<>();
		// A zero height yields no blocks; a negative height builds downward by lowering the base
		// by its absolute value.
		if (sizeY == 0) return blocks;
		else if (sizeY < 0) {
			sizeY = -sizeY;
			base = base.subtract(new Vector(0, sizeY, 0));
		}
		// Only one clamp applies: a base below 0 moves up to 0, or else a top above the max height
		// shortens sizeY.
		if (base.getBlockY() < 0) base = base.setY(0);
		else if (base.getBlockY() + sizeY > world.getMaxHeight()) sizeY = world.getMaxHeight() - base.getBlockY();
		double invRadiusX = 1 / radiusX;
		double invRadiusZ = 1 / radiusZ;
		double nextXn = 0;
		// Scans one quadrant outward. xn and zn are offsets scaled by the inverse radius, so
		// lengthSquared compares the normalised distance with 1.
		for (int x = 0, ceilRadiusX = (int) Math.ceil(radiusX); x <= ceilRadiusX; x++) {
			double xn = nextXn;
			nextXn = (x + 1) * invRadiusX;
			double nextZn = 0;
			for (int z = 0, ceilRadiusZ = (int) Math.ceil(radiusZ); z <= ceilRadiusZ; z++) {
				double zn = nextZn;
				nextZn = (z + 1) * invRadiusZ;
				double distanceSq = lengthSquared(xn, zn);
				// A point outside the ellipse ends its row; if even z = 0 is outside, every larger
				// x is too, so the method returns.
				if (distanceSq > 1) if (z == 0) return blocks;
				else break;
				// The shell keeps a block only when its next neighbour in x or z leaves the
				// ellipse. Each offset is added four times with mirrored signs, so offsets where x
				// or z is 0 appear twice or more.
				if (filled || lengthSquared(nextXn, zn) > 1 || lengthSquared(xn, nextZn) > 1) for (int y = 0; y < sizeY; y++) {
					blocks.add(base.clone().add(new Vector(x, y, z)).toLocation(world));
					blocks.add(base.clone().add(new Vector(-x, y, z)).toLocation(world));
					blocks.add(base.clone().add(new Vector(x, y, -z)).toLocation(world));
					blocks.add(base.clone().add(new Vector(-x, y, -z)).toLocation(world));
				}
			}
		}
		return blocks;

	}

	private static final double lengthSquared(double x, double z) {
		return (x * x) + (z * z);

	}


}
