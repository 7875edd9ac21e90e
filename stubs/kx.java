// Stand-in for the host's math helper, not the host's own code.
public class kx {

	public static float a(float pvalue) {
		return (float)Math.sin(pvalue);
	}

	public static float b(float pvalue) {
		return (float)Math.cos(pvalue);
	}

	public static float c(float pvalue) {
		return (float)Math.sqrt(pvalue);
	}

	public static int c(double pvalue) {
		return (int)Math.floor(pvalue);
	}

}
