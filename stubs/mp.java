// Stand-in for the host's entity, not the host's own code. It keeps only what the model reads.
public class mp {
	public double u;	// x
	public double w;	// z
	public double y;	// vertical motion
	public EntityBox E = new EntityBox();
	public World q;
	public int k;		// id
	public int ac;		// age in ticks
	// A state that the host sets on the entity; ag() tells it.
	public boolean ag;


	public mp(World pworld) {
		q = pworld;
	}

	public boolean ag() {
		return ag;
	}

}
