// Stand-in for a server's own blocks (see README).
package server;

import org.bukkit.Material;
import org.bukkit.block.Block;

public record ServerBlock(Material getType, int getX, int getY, int getZ) implements Block {
}
