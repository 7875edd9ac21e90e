// Stand-in for the host's box around an entity, not the host's own code. It keeps only its top.
public class EntityBox {
	public double e;	// top
}
