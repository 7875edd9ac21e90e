import java.util.ArrayList;
import java.util.List;

// Stand-in for the host's model part, not the host's own code. It keeps the boxes and plates added to
// it, its children in order, its rotation point and angles and whether it is shown, so that what a
// model built and posed can be read back. It draws nothing: the host's renderer is not rebuilt.
public class MMM_ModelRenderer {
	// rotation point
	public float c;
	public float d;
	public float e;
	// rotation angles in radians
	public float f;
	public float g;
	public float h;
	// mirrors the texture of the boxes added while it is set
	public boolean i;
	public boolean isInvertX;
	public boolean visible = true;
	public final List<Box> boxes = new ArrayList<Box>();
	public final List<Box> plates = new ArrayList<Box>();
	public final List<MMM_ModelRenderer> children = new ArrayList<MMM_ModelRenderer>();
	protected int textureOffsetX;
	protected int textureOffsetY;

	// A box or plate as it was added. For a plate, depth is the face that it looks to.
	public static class Box {
		public final int textureX, textureY;
		public final float x, y, z;
		public final int width, height, depth;
		public final float size;
		public final boolean mirror;

		Box(MMM_ModelRenderer ppart, float px, float py, float pz, int pwidth, int pheight, int pdepth, float psize) {
			textureX = ppart.textureOffsetX;
			textureY = ppart.textureOffsetY;
			x = px;
			y = py;
			z = pz;
			width = pwidth;
			height = pheight;
			depth = pdepth;
			size = psize;
			mirror = ppart.i;
		}
	}


	public MMM_ModelRenderer(LMM_ModelLittleMaid pmodel, int ptextureX, int ptextureY) {
		setTextureOffset(ptextureX, ptextureY);
	}

	public MMM_ModelRenderer setTextureOffset(int px, int py) {
		textureOffsetX = px;
		textureOffsetY = py;
		return this;
	}

	public void a(float px, float py, float pz, int pwidth, int pheight, int pdepth, float psize) {
		boxes.add(new Box(this, px, py, pz, pwidth, pheight, pdepth, psize));
	}

	public void addPlate(float px, float py, float pz, int pwidth, int pheight, int pface, float psize) {
		plates.add(new Box(this, px, py, pz, pwidth, pheight, pface, psize));
	}

	public void a(MMM_ModelRenderer pchild) {
		children.add(pchild);
	}

	public void a(float px, float py, float pz) {
		c = px;
		d = py;
		e = pz;
	}

	public void setRotationPointLM(float px, float py, float pz) {
		a(px, py, pz);
	}

	public void setRotateAngle(float px, float py, float pz) {
		f = px;
		g = py;
		h = pz;
	}

	public float getRotateAngleX() {
		return f;
	}

	public void setMirror(boolean pflag) {
		i = pflag;
	}

	public void setVisible(boolean pflag) {
		visible = pflag;
	}

}
