// Stand-in for the host's living entity, not the host's own code.
public class ng extends mp {

	public ng(World pworld) {
		super(pworld);
	}

}
