// Stand-in for the host's base maid model, not the host's own code. It keeps only what
// LMM_ModelLittleMaid_Nicola uses: the constructors, the texture size, the parts, the caps and the
// pose that the host sets before each frame, and the methods that the model overrides.
public abstract class LMM_ModelLittleMaid {
	// texture width and height
	public int t;
	public int u;
	// head, body, right and left arm, right and left leg
	public MMM_ModelRenderer c;
	public MMM_ModelRenderer e;
	public MMM_ModelRenderer f;
	public MMM_ModelRenderer g;
	public MMM_ModelRenderer h;
	public MMM_ModelRenderer i;
	public MMM_ModelRenderer HeadMount;
	public MMM_ModelRenderer[] Arms;
	public MMM_ModelRenderer Skirt;
	public MMM_ModelRenderer mainFrame;
	// the entity's values, handed in by the host
	public MMM_IModelCaps modelCaps;
	// the pose, set by the host before each frame
	public float p;			// arm swing progress
	public boolean q;		// sitting
	public boolean n;		// crouching
	public boolean o;		// aiming a bow
	public boolean isWait;	// waiting
	public int l;			// item in the left hand, 0 for none
	public int m;			// item in the right hand, 0 for none


	public LMM_ModelLittleMaid() {this(0.0F);}
	public LMM_ModelLittleMaid(float psize) {this(psize, 0.0F);}
	public LMM_ModelLittleMaid(float psize, float pyoffset) {
		HeadMount = new MMM_ModelRenderer(this, 0, 0);
		initModel(psize, pyoffset);
	}

	public abstract void initModel(float psize, float pyoffset);

	public abstract float getHeight();

	public abstract float getWidth();

	// Living animations, called each frame before the pose. The host's own work here is not rebuilt.
	public void a(ng entityliving, float swingTime, float swingAmount, float renderPartialTicks) {
	}

	// The pose, called each frame after the living animations.
	public abstract void a(float swingTime, float swingAmount, float ticksExisted, float pheadYaw, float pheadPitch, float scale,
			mp entity);

}
