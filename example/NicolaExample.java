// Does the host's part for LMM_ModelLittleMaid_Nicola: builds the model, hands it the maid's values
// through modelCaps, sets the pose for a few states and runs each frame's two calls in the host's
// order, then prints what the model made of them.
public class NicolaExample implements MMM_IModelCaps {
	// the maid's own state
	public float swingR;			// arm swing progress of the right hand
	public float swingL;			// and of the left
	public float prevHeadTilt = 0.1F;	// head tilt at the last tick
	public float headTilt = 0.2F;	// and at this one

	public final LMM_ModelLittleMaid_Nicola model = new LMM_ModelLittleMaid_Nicola(0.0F);
	public final World world = new World();
	public final ng entity = new ng(world);


	@Override
	public Object getCapsValue(int pIndex, Object... pArg) {
		return pIndex == 311 ? new float[] { swingR, swingL } : null;
	}

	@Override
	public float getCapsValueFloat(int pIndex, Object... pArg) {
		if (pIndex != 336) return 0F;
		// The host must pass a Float first. Any other type fails the cast, null fails the
		// unboxing, and no argument at all fails the index.
		float lpartialTicks = (Float)pArg[0];
		// This blends the last and the current tilt by the partial tick: 0.1 + (0.2 - 0.1) * 0.5 =
		// 0.15.
		return prevHeadTilt + (headTilt - prevHeadTilt) * lpartialTicks;
	}

	/**
	 * One frame as the host runs it: the age advances a tick, then the living animations run, then
	 * the pose. The pose is given the age plus the partial tick, so the first frame gets 1.5, the
	 * next 2.5.
	 */
	public void frame(String pname, float pswingTime, float pswingAmount) {
		float lpartialTicks = 0.5F;
		entity.ac++;
		model.a(entity, pswingTime, pswingAmount, lpartialTicks);
		model.a(pswingTime, pswingAmount, entity.ac + lpartialTicks, 20F, 0F, 0.0625F, entity);
		System.out.printf("%-28s head %s  arms R %s L %s  legs R %s L %s  skirt %s d %5.2f  eyes %-5b  n %b%n",
				pname, angles(model.c), angles(model.f), angles(model.g), angles(model.h), angles(model.i),
				angles(model.Skirt), model.Skirt.d, model.eyeR.visible, model.n);
	}

	public static String angles(MMM_ModelRenderer ppart) {
		return String.format("%5.2f %5.2f %5.2f", ppart.f, ppart.g, ppart.h);
	}

	public static void main(String[] pArgs) {
		NicolaExample lmaid = new NicolaExample();
		LMM_ModelLittleMaid_Nicola lmodel = lmaid.model;
		System.out.printf("size: height %.2f, width %.2f%n", lmodel.getHeight(), lmodel.getWidth());
		// The caps are set only after the size is printed, so the model gets them here and not at
		// construction.
		lmodel.modelCaps = lmaid;
		lmaid.entity.u = 0.5D;
		lmaid.entity.w = 0.5D;
		lmaid.entity.E.e = 0.9D;

		lmaid.swingR = 0.5F;
		lmaid.frame("walking, right arm swinging", 2.0F, 0.8F);
		lmaid.swingR = 0F;
		lmodel.q = true;
		lmaid.frame("sitting", 0F, 0F);
		// Each state flag is cleared after its frame, so every printed line shows one state alone.
		lmodel.q = false;
		lmodel.m = 1;
		lmaid.frame("holding an item", 0F, 0F);
		lmodel.m = 0;
		lmodel.isWait = true;
		lmaid.frame("waiting", 0F, 0F);
		lmodel.isWait = false;
		lmodel.o = true;
		lmaid.frame("aiming a bow", 0F, 0F);
		lmodel.o = false;
		// a solid block just over the head, one unit above the top of the box
		lmaid.world.setSolid(5, 1, 0);
		// The entity moves into the column of the block set above (x 5.5, z 0.5), so the block
		// sits over its head.
		lmaid.entity.u = 5.5D;
		lmaid.frame("under a solid block", 0F, 0F);
		// The entity moves back out from under the block, so the falling frame is not also
		// crouched.
		lmaid.entity.u = 0.5D;
		// Negative vertical motion means the maid is falling.
		lmaid.entity.y = -0.5D;
		lmaid.frame("falling", 0F, 0F);
	}

}
