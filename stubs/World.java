import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Stand-in for the host's world, not the host's own code. It holds the solid blocks placed in it;
// all else is air.
public class World {
	protected final Set<List<Integer>> solidBlocks = new HashSet<List<Integer>>();

	public void setSolid(int px, int py, int pz) {
		solidBlocks.add(Arrays.asList(px, py, pz));
	}

	// True where the block is air.
	public boolean c(int px, int py, int pz) {
		return !solidBlocks.contains(Arrays.asList(px, py, pz));
	}

}
