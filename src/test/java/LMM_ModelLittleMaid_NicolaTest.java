/*
 * Checks LMM_ModelLittleMaid_Nicola with JUnit, driving it the way the host does: each test builds
 * the model, a world, an entity and a Caps stub, sets pose fields, entity values or caps, runs
 * frame, then reads angles, rotation points, children and visibility back from the stub parts.
 * JUnit makes a new instance for each test method, so state carries over only between frames
 * within one test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

// Drives the model as the host does: built through its constructor, both frame calls in the host's order.
public class LMM_ModelLittleMaid_NicolaTest {
	/**
	 * Tolerance for results that come through sine, cosine and float sums.
	 */
	private static final float DELTA = 1E-6F;

	// Answers caps 311 with the swing of both hands, and 336 with the tilt times the partial tick.
	static class Caps implements MMM_IModelCaps {
		/**
		 * Null until a test sets it, so cap 311 answers null by default.
		 */
		float[] swing;
		float tilt;

		@Override
		public Object getCapsValue(int pIndex, Object... pArg) {
			return pIndex == 311 ? swing : null;
		}

		@Override
		public float getCapsValueFloat(int pIndex, Object... pArg) {
			// A tilt of 0.4 times 0.5 gives 0.2, the head roll the tilt test expects. The cast
			// throws if the first argument is missing or not a Float.
			return pIndex == 336 ? tilt * (Float)pArg[0] : 0F;
		}
	}

	private final LMM_ModelLittleMaid_Nicola model = new LMM_ModelLittleMaid_Nicola(0.0F);
	private final World world = new World();
	private final ng entity = new ng(world);
	private final Caps caps = new Caps();

	/**
	 * Living animations with partial tick 0.5 come first, then the pose with ticksExisted 0, pitch
	 * 0 and scale 0.0625, the same order as the host.
	 */
	private void frame(float pswingTime, float pswingAmount, float pheadYaw) {
		model.a(entity, pswingTime, pswingAmount, 0.5F);
		model.a(pswingTime, pswingAmount, 0F, pheadYaw, 0F, 0.0625F, entity);
	}

	private void frame() {
		frame(0F, 0F, 0F);
	}

	@Test
	public void buildsTheTextureThePartTreeAndTheSize() {
		assertEquals(64, model.t);
		assertEquals(64, model.u);
		assertEquals(Arrays.asList(model.c, model.e, model.h, model.i, model.Skirt), model.mainFrame.children);
		assertEquals(Arrays.asList(model.HeadMount, model.eyeR, model.eyeL, model.Ponytail, model.BunchR, model.BunchL),
				model.c.children);
		assertEquals(Arrays.asList(model.f, model.g, model.Arms[4], model.Arms[5]), model.e.children);
		assertEquals(0.9F, model.getHeight(), 0F);
		assertEquals(0.3F, model.getWidth(), 0F);
	}

	@Test
	public void eachFrameTurnsTheHeadAndSwingsArmAgainstLeg() {
		frame(0F, 1F, 90F);
		frame(0F, 1F, 90F);
		assertEquals((float)Math.PI / 2F, model.c.g, DELTA);
		assertEquals(-0.8F, model.f.f, DELTA);
		assertEquals(0.05F + 1.2F, model.h.f, DELTA);
	}

	@Test
	public void theVerticalOffsetIsCastToAByte() {
		assertEquals(16F, new LMM_ModelLittleMaid_Nicola(0F, 0.5F).mainFrame.d, 0F);
		assertEquals(-120F, new LMM_ModelLittleMaid_Nicola(0F, 120F).mainFrame.d, 0F);
	}

	@Test
	public void aBlockOverTheHeadCrouchesAndAgKeepsTheFlag() {
		entity.E.e = 0.9D;
		// The entity stands at x and z zero with its box top at 0.9, so the solid block at height
		// 1 is the one just over the head.
		world.setSolid(0, 1, 0);
		frame();
		assertTrue(model.n);
		float lsin = (float)Math.sin(0.4F);
		assertEquals(0.4F, model.e.f, DELTA);
		assertEquals(-5F * lsin, model.c.e, DELTA);
		assertEquals(-5F + 5F * (1F - (float)Math.cos(0.4F)), model.c.d, DELTA);
		assertEquals(lsin, model.h.e, DELTA);
		assertEquals(lsin, model.Skirt.e, DELTA);

		// At x 3 the entity is no longer under the block, yet with ag set n is still expected
		// true; once ag is cleared, n drops to false.
		entity.u = 3D;
		entity.ag = true;
		frame();
		assertTrue(model.n);
		entity.ag = false;
		frame();
		assertFalse(model.n);
	}

	@Test
	public void theEyePlatesShowOnlyWhileTheSinesSumAboveTwo() {
		// Entity id 0 at age 30 keeps both eye plates hidden; id 9 at the same age shows them.
		entity.ac = 30;
		frame();
		assertFalse(model.eyeR.visible || model.eyeL.visible);
		entity.k = 9;
		frame();
		assertTrue(model.eyeR.visible && model.eyeL.visible);
	}

	@Test
	public void hairAndSkirtFloatWithVerticalMotionWithinLimits() {
		// Falling at 0.2 puts the skirt at -0.5 and the ponytail at 0.25, while falling at 1 gives
		// -2.5 and 0.75.
		entity.y = -0.2D;
		frame();
		assertEquals(-0.5F, model.Skirt.d, DELTA);
		assertEquals(0.05F + 0.2F, model.Ponytail.f, DELTA);

		entity.y = 0.5D;
		frame();
		assertEquals(1F, model.Skirt.d, DELTA);
		assertEquals(0.05F - 0.1F, model.Ponytail.f, DELTA);
		assertEquals(0.05F - 0.1F, model.BunchR.h, DELTA);
		assertEquals(-0.05F + 0.1F, model.BunchL.h, DELTA);

		entity.y = -1D;
		frame();
		assertEquals(-2.5F, model.Skirt.d, DELTA);
		assertEquals(0.05F + 0.7F, model.Ponytail.f, DELTA);
	}

	@Test
	public void theHeadTiltsFromCaps336OnlyWhereCapsAreSet() {
		caps.tilt = 0.4F;
		frame();
		// While modelCaps is unset, cap 336 is never asked, so the head roll stays 0.
		assertEquals(0F, model.c.h, 0F);

		model.modelCaps = caps;
		frame();
		assertEquals(0.2F, model.c.h, DELTA);
		assertEquals(-0.2F, model.Ponytail.h, DELTA);
		assertEquals(0.05F - 0.1F - 0.04F, model.BunchR.h, DELTA);
		assertEquals(-0.05F + 0.1F, model.BunchL.h, DELTA);

		// A negative tilt moves the extra 0.04 from BunchR to BunchL.
		caps.tilt = -0.4F;
		frame();
		assertEquals(0.05F - 0.1F, model.BunchR.h, DELTA);
		assertEquals(-0.05F + 0.1F + 0.04F, model.BunchL.h, DELTA);
	}

	@Test
	public void armsSwingFromCaps311OrElseFromP() {
		model.modelCaps = caps;
		caps.swing = new float[] { 0.5F, 0F };
		frame();
		assertEquals(0.1F, model.f.h, DELTA);
		assertEquals(-0.5F, model.g.h, DELTA);

		caps.swing = new float[] { 0F, 0.5F };
		frame();
		assertEquals(0.5F, model.f.h, DELTA);
		assertEquals(-0.1F, model.g.h, DELTA);

		// With no swing from caps, p at 0.5 is expected to give the same arm rolls as caps swing
		// {0.5, 0}.
		caps.swing = null;
		model.p = 0.5F;
		frame();
		assertEquals(0.1F, model.f.h, DELTA);
		assertEquals(-0.5F, model.g.h, DELTA);

		caps.swing = new float[] { -9990F, -9990F };
		frame();
		assertEquals(0F, model.e.g, 0F);
	}

	@Test
	public void posesSittingHoldingWaitingAimingAndTheBackpackFollows() {
		// Each pose flag is cleared before the next pose, so only one state is tested at a time.
		model.q = true;
		frame();
		assertEquals(-1.15F, model.h.f, DELTA);
		assertEquals(-1.15F, model.i.f, DELTA);
		assertEquals(0.5F, model.mainFrame.e, DELTA);
		assertEquals(-0.3F, model.f.f, DELTA);
		assertEquals(-0.785398163F + 0.3F, model.Arms[2].f, DELTA);
		assertEquals(-0.785398163F + 0.3F, model.Arms[3].f, DELTA);
		model.q = false;

		model.l = 1;
		frame();
		assertEquals(-0.31415927F, model.g.f, DELTA);
		assertEquals(0F, model.f.f, DELTA);
		model.l = 0;

		model.isWait = true;
		frame();
		assertEquals(-0.7F, model.f.f, DELTA);
		assertEquals(-1.5F, model.Arms[0].h, DELTA);
		assertEquals(1.5F, model.Arms[1].h, DELTA);
		model.isWait = false;

		model.o = true;
		model.modelCaps = caps;
		caps.swing = new float[] { 0.5F, 0F };
		frame();
		assertEquals(-1.470796F, model.f.f, DELTA);
		assertEquals(-1.470796F, model.g.f, DELTA);
		assertEquals(0F, model.e.g, 0F);
	}

}
