/**
 * Builds a small jointed model out of MMM_ModelRenderer parts and poses it on each frame.
 * initModel creates the parts, gives them texture offsets and boxes, and hangs them into one tree
 * under mainFrame, with c, e, h, i and Skirt as its direct children and the eye, hair and Arms
 * parts below them. The four-argument a resets pivots and angles to fixed values, then adjusts
 * them from entity state, caps value 336 and the vertical sway offsets. The seven-argument a adds
 * head, swing and pose offsets onto those values with += and -=, so it needs the four-argument a
 * to have reset them first in the same frame.
 */
public class LMM_ModelLittleMaid_Nicola extends LMM_ModelLittleMaid {
	// Structure
	public MMM_ModelRenderer eyeR;
	public MMM_ModelRenderer eyeL;

    public MMM_ModelRenderer Ponytail;
    public MMM_ModelRenderer BunchR;
    public MMM_ModelRenderer BunchL;

    public MMM_ModelRenderer hemSkirt;		// スカート下側

    /**
     * Offsets are whole bytes, so fractions are cut off: a pyoffset of 0.5 gives 16.5, stored as
     * 16.
     */
    protected byte offsetY;
    protected byte headPosY;
    protected byte bodyPosY;
    protected byte legPosY;


	public LMM_ModelLittleMaid_Nicola() {	
	}


	public LMM_ModelLittleMaid_Nicola(float psize) {super(psize);}
	public LMM_ModelLittleMaid_Nicola(float psize, float pyoffset) {super(psize, pyoffset);}

	@Override
	public void initModel(float psize, float pyoffset) {
		t = 64;
		u = 64;
		// The byte cast truncates, and anything outside -128 to 127 wraps around.
		offsetY = (byte)(pyoffset + 16F);
		bodyPosY = 0;
		headPosY = -5;
		legPosY = 1;
		
		eyeR = new MMM_ModelRenderer(this, 17, 0);	// 右目
		eyeR.addPlate(-3F, -4F, -4.01F, 2, 3, 0, psize);
		eyeL = new MMM_ModelRenderer(this, 21, 0);	// 左目
		eyeL.addPlate(1F, -4F, -4.01F, 2, 3, 0, psize);
		
		// 頭頂のうしろ髪
		Ponytail = new MMM_ModelRenderer(this, 52, 26);	// 後ろ髪の束1
		Ponytail.a(-1.5F, -1.5F, -1F, 3, 9, 3, psize);

        BunchR = new MMM_ModelRenderer(this, 40, 26);	// 前髪の束2
        BunchR.a(-1F, -1.3F, -0.8F, 1, 9, 2, psize);
        BunchL = new MMM_ModelRenderer(this, 46, 26);	// 前髪の束1
        BunchL.i = true;
        BunchL.a(0F, -1.3F, -0.8F, 1, 9, 2, psize);

		// 頭
		c = new MMM_ModelRenderer(this, 0, 0);
		// Both boxes share one origin but are inflated by different amounts (psize-0.5 and
		// psize-0.2), so the second encloses the first.
		c.setTextureOffset(0, 0).a(-4F, -7.5F, -4F, 8, 8, 8, psize-0.5F);
		c.setTextureOffset(32, 0).a(-4F, -7.5F, -4F, 8, 12, 8, psize-0.2F);
		c.setTextureOffset(52, 20).a(-2F, -7.2F, 3.5F, 4, 4, 2, psize);	// 後幅*横幅*厚、つた、かんざし
		c.setTextureOffset(36, 20).a(-4.5F, -7F, 0.2F, 1, 3, 3, psize);		//横幅*横幅*厚み、髪の束っぽい、ぴょんみたいな、もみあげ
		// setMirror is called between the two side boxes, so it is already set when the box below
		// is added but not when the one above was.
		c.setMirror(true);
		c.setTextureOffset(44, 20).a(3.5F, -7F, 0.2F, 1, 3, 3, psize);		//横幅*横幅*厚み、髪の束っぽい、ぴょんみたいな、もみあげ
		c.a(HeadMount);
		c.a(eyeR);
		c.a(eyeL);
		c.a(Ponytail);
		c.a(BunchR);
		c.a(BunchL);

		// 体
		Arms = new MMM_ModelRenderer[18];
		// 左右の腕固定用
		Arms[0] = new MMM_ModelRenderer(this, 0, 0);
		Arms[1] = new MMM_ModelRenderer(this, 0, 0);
		Arms[1].isInvertX = true;
		Arms[2] = new MMM_ModelRenderer(this, 0, 0);
		Arms[2].a(-3.5F, 11F, 6F);
		// This angle of pi/4 only lasts until the second a runs, which assigns new angles to
		// Arms[2] and Arms[3] on every frame.
		Arms[2].setRotateAngle(0.785398163F, 0F, 0F);
		Arms[3] = new MMM_ModelRenderer(this, 0, 0);
		Arms[3].a(3.5F, 11F, 6F);
		Arms[3].setRotateAngle(0.785398163F, 0F, 0F);
		Arms[3].isInvertX = true;
		// バックパック用
		Arms[4] = new MMM_ModelRenderer(this, 0, 0);
		Arms[4].a(-2F, 0F, 0F);
		Arms[4].setRotateAngle(3.1415927F, 0F, 0F);
		Arms[5] = new MMM_ModelRenderer(this, 0, 0);
		Arms[5].a(2F, 0F, 0F);
		Arms[5].setRotateAngle(3.1415927F, 0F, 0F);
		// 右腕
		f = new MMM_ModelRenderer(this, 20, 24);
		f.a(-1F, -0.5F, -0.5F, 1, 6, 2, psize);
		f.a(Arms[0]);
		f.a(Arms[2]);
		// 左腕
		g = new MMM_ModelRenderer(this, 28, 24);
		g.i = true;
		g.a(0F, -0.5F, -0.5F, 1, 6, 2, psize);
		g.a(Arms[1]);
		g.a(Arms[3]);

		// 右足
		h = new MMM_ModelRenderer(this, 0, 29);
		h.a(-1.7F, 0F, -1.5F, 3, 7, 3, psize);
		// 左足
		i = new MMM_ModelRenderer(this, 0, 29);
		i.i = true;
		i.a(-1.3F, 0F, -1.5F, 3, 7, 3, psize);
		
		// 下スカート
		hemSkirt = new MMM_ModelRenderer(this, 34, 50);
		
		// 上スカート
		Skirt = new MMM_ModelRenderer(this, 36, 40);
		Skirt.a(-4F, -2F, -3F, 8, 6, 6, psize-0.3F);

        // 胴
		e = new MMM_ModelRenderer(this, 0, 0);
		e.setTextureOffset(0, 16).a(-3F, -5F, -1.5F, 6, 6, 3, psize-0.1F);
		e.a(f);
		e.a(g);
		e.a(Arms[4]);
		e.a(Arms[5]);

		// mainFrame is the root of the tree, lifted by offsetY, so every other part is positioned
		// relative to it.
		mainFrame = new MMM_ModelRenderer(this, 0, 0);
		mainFrame.a(0F, offsetY, 0F);
		mainFrame.a(c);
		mainFrame.a(e);
		mainFrame.a(h);
		mainFrame.a(i);
		mainFrame.a(Skirt);
	}

	@Override
	public float getHeight() { return 0.9f; }

	@Override
	public float getWidth() { return 0.3f; }

	
	@Override
	public void a(ng entityliving, float swingTime, float swingAmount, float renderPartialTicks) {
		super.a(entityliving, swingTime, swingAmount, renderPartialTicks);
		
		// 基準点の設定
		c.a(0F, headPosY, 0F);
		HeadMount.a(0F, -4F, 0F);
		
		eyeR.setRotationPointLM(0F, 0F, 0F);
		eyeL.setRotationPointLM(0F, 0F, 0F);
		
		Ponytail.a(0F, -5.2F, 5F);
		BunchR.a(-4.5F, -5.5F, 1.7F);
		BunchL.a(4.5F, -5.5F, 1.7F);
		
		f.a(-3F, bodyPosY - 4.5F, 0F);
		Arms[0].setRotationPointLM(-0.5F, 7F, 0F);
		g.a(3F, bodyPosY - 4.5F, 0F);
		Arms[1].a(0.5F, 7F, 0F);
		h.a(-1.5F, legPosY, 0F);
		i.a(1.5F, legPosY, 0F);
		Skirt.a(0F, legPosY - 1F, 0F);
		e.a(0F, bodyPosY, 0F);
		mainFrame.a(0F, offsetY, 0F);
		
		// 傾けちゃう
		c.f = 0F;
		c.g = 0F;
		c.h = 0F;
		
		Ponytail.f = 0.05F;
		Ponytail.g = 0.0F;
		Ponytail.h = 0.0F;
		BunchR.f = 0.0F;
		BunchR.g = 0.0F;
		BunchR.h = 0.05F;
		BunchL.f = 0.0F;
		BunchL.g = 0.0F;
		BunchL.h = -0.05F;
		
		f.f = 0F;
		f.g = 0F;
		f.h = 0F;
		Arms[0].f = 0F;
		Arms[0].g = 0F;
		Arms[0].h = 0F;
		g.f = 0F;
		g.g = 0F;
		g.h = 0F;
		Arms[1].f = 0F;
		Arms[1].g = 0F;
		Arms[1].h = 0F;
		
		h.f = 0.05F;
		h.g = 0.1F;
		h.h = -0.05F;
		i.f = 0.05F;
		i.g = -0.1F;
		i.h = 0.05F;
		
		Skirt.f = 0F;
		Skirt.g = 0F;
		Skirt.h = 0F;
		
		e.f = -0.05F;
		e.g = 0F;
		e.h = 0F;

		mainFrame.f = 0F;
		mainFrame.g = 0F;
		mainFrame.h = 0F;


		// 首かしげ
		if (modelCaps != null) {
			// When caps exist, this value replaces the zero just set for c.h.
			c.h = modelCaps.getCapsValueFloat(336, new Object[] { renderPartialTicks });
		}

		
		// 前屈
		int blockX = kx.c(entityliving.u);
		int blockY = kx.c(entityliving.E.e + 1D);
		int blockZ = kx.c(entityliving.w);

		// n is recomputed only when ag() is false; otherwise it keeps its value from the previous
		// frame.
		if (!entityliving.ag()) {
			// 頭上のブロックで前屈を判定
			n = !entityliving.q.c(blockX, blockY, blockZ);
		}


		// 瞬き処理
		float time = (entityliving.ac + entityliving.k) * 0.01F;
		
		// Three sines sum to between -3 and 3, so blink ranges from -5 to 1 and is positive only
		// when their sum exceeds 2, which keeps the eye plates visible only for short moments.
		float blink = (float)(Math.sin(time * 3F) + Math.sin(time * 17F) + Math.sin(time * 37F) - 2D);
		if (blink > 0F) {
			eyeR.setVisible(true);
			eyeL.setVisible(true);
		} else {
			eyeR.setVisible(false);
			eyeL.setVisible(false);
		}

		// 髪をふわふわさせる
		float velY = (float)entityliving.y + 0.1F;

        // スカートをふわふわさせる
        float skirtOffset = velY * 5.0F;
        // skirtOffset is clamped to -2.5 to 1: a y of -0.08 gives velY 0.02 and offset 0.1, while
        // a y of -0.7 gives -3, clamped to -2.5.
        skirtOffset = skirtOffset > 1.0F ? 1.0F : skirtOffset;
        skirtOffset = skirtOffset < -2.5F ? -2.5F : skirtOffset;
        Skirt.d += skirtOffset;

        float tailSway = velY * 2.0F;
        // tailSway is clamped to -0.7 to 0.1; it is subtracted from Ponytail.f and moves the two
        // bunches in opposite directions.
        tailSway = tailSway > 0.1F ? 0.1F : tailSway;
        tailSway = tailSway < -0.7F ? -0.7F : tailSway;
        Ponytail.f -= tailSway;	// 後ろ髪の束1

        BunchR.h -= tailSway;
        BunchL.h += tailSway;

	}

	
	@Override
	public void a(float swingTime, float swingAmount, float ticksExisted, float pheadYaw, float pheadPitch, float scale,
			mp entity) {
		
		// Dividing by 57.29578, the number of degrees per radian, turns the degree inputs into
		// radians.
		c.g += pheadYaw / 57.29578F;
		c.f += pheadPitch / 57.29578F;

		// The chained assignment sets both bunch values to -c.f and adds the same amount to
		// Ponytail.f: with c.f at 0.3, the bunches get -0.3.
		Ponytail.f += BunchL.f = BunchR.f
									 = -(c.f);	// ヘッドのななめに連動、ちょっと繊細すぎたかも
		Ponytail.h -= c.h;
		// Only one bunch follows c.h, at a fifth of its value: a c.h of 0.5 takes 0.1 off
		// BunchR.h.
		if (c.h > 0) {
			BunchR.h -= c.h * 0.2F;	
		} else {
			BunchL.h -= c.h * 0.2F;	
		}

		// f and g get the same swing term with opposite signs, and so do h and i, which makes each
		// pair move against each other.
		f.f -= kx.b(swingTime * 0.6662F) * 0.8F * swingAmount;
		g.f += kx.b(swingTime * 0.6662F) * 0.8F * swingAmount;
		h.f += kx.b(swingTime * 0.6662F) * 1.2F * swingAmount;
		i.f -= kx.b(swingTime * 0.6662F) * 1.2F * swingAmount;

		// スカートの動作
		Skirt.g += kx.b(swingTime * 0.6662F) * 0.15F * swingAmount;
		hemSkirt.g += kx.b(swingTime * 0.6662F) * 0.25F * swingAmount;
		
		//座りポーズ
		if (q) {
			f.f -= 0.3F;
			g.f -= 0.3F;
			h.f -= 1.2F;
			i.f -= 1.2F;
			h.g += 0.2F;
			i.g -= 0.2F;
			Skirt.f -= 0.3F;
			hemSkirt.f -= 0.9F;
			mainFrame.e += 0.5F;
		}

		if (l != 0) {
			// A nonzero l halves g.f and pulls it back by pi/10 per unit: with g.f 0.2 and l 1 the
			// result is 0.1 - 0.314 = -0.214.
			g.f = g.f * 0.5F - 0.31415927F * l;
		}
		if (m != 0) {
			f.f = f.f * 0.5F - 0.31415927F * m;
		}
		
		// 腕の振りの進み具合
		float[] lgrounds = null;
		float onGroundR = 0F;
		float onGroundL = 0F;
		if (modelCaps != null) {
			// The caps array is read as holding at least two entries.
			lgrounds = (float[])modelCaps.getCapsValue(311, new Object[0]);
			if (lgrounds != null) {
				onGroundR = lgrounds[0];	// 右手
				onGroundL = lgrounds[1];	// 左手
			}
		}
		// Without caps data, only onGroundR is taken from p; onGroundL stays 0.
		if (lgrounds == null) {
			onGroundR = p;
		}
		
		// The block is skipped when o is set, or when both values are at or below -9990.
		if ((onGroundR > -9990F || onGroundL > -9990F) && !o) {
			float angleA = kx.a(kx.c(onGroundR) * 3.1415927F * 2.0F);
			float angleB = kx.a(kx.c(onGroundL) * 3.1415927F * 2.0F);

			e.g = (angleA - angleB) * 0.2F;
			Skirt.g = e.g;
			f.g += e.g;
			g.g += e.g;
			if (onGroundR > 0.0F) {
				// angleA becomes 1-(1-x)^4: an onGroundR of 0.5 gives 1 - 0.0625 = 0.9375.
				angleA = (1.0F - onGroundR);
				angleA *= angleA;
				angleA *= angleA;
				angleA = 1.0F - angleA;
				angleB = kx.a(angleA * 3.1415927F);
				// pitchLift grows as c.f falls below 0.7; at c.f 0 the factor is 0.525.
				float pitchLift = kx.a(onGroundR * 3.1415927F) * -(c.f - 0.7F) * 0.75F;
				f.f = (float)(f.f - (angleB * 1.2D + pitchLift));
				f.g += e.g * 2.0F;
				f.h = kx.a(onGroundR * 3.141593F) * -0.4F;
			} else {
				f.f += e.g;
			}
			if (onGroundL > 0.0F) {
				angleA = (1.0F - onGroundL);
				angleA *= angleA;
				angleA *= angleA;
				angleA = 1.0F - angleA;
				angleB = kx.a(angleA * 3.1415927F);
				float pitchLift = kx.a(onGroundL * 3.1415927F) * -(c.f - 0.7F) * 0.75F;
				g.f = (float)(g.f - (angleB * 1.2D + pitchLift));
				g.g += e.g * 2.0F;
				g.h = kx.a(onGroundL * 3.141593F) * 0.4F;
			} else {
				g.f += e.g;
			}

		}

		// 匍匐時の調節
		if (n) {
			e.f += 0.45F;
			f.f += 0.2F;
			g.f += 0.2F;
			Skirt.f += 0.1F;
			hemSkirt.f += 0.3F;
			// With the fixed positions above, upperBodyLength is 0 - (-5) = 5 and lowerBodyLength
			// is 1 - 0 = 1, so c is shifted five times as far as h, i and Skirt.
			float upperBodyLength = bodyPosY - headPosY;
			float lowerBodyLength = legPosY - bodyPosY;
			c.e -= upperBodyLength * kx.a(e.f);
			c.d += upperBodyLength * (1F - kx.b(e.f));
			h.e += lowerBodyLength * kx.a(e.f);
			i.e += lowerBodyLength * kx.a(e.f);
			h.d -= lowerBodyLength * (1F - kx.b(e.f));
			i.d -= lowerBodyLength * (1F - kx.b(e.f));
			Skirt.e += lowerBodyLength * kx.a(e.f);
			Skirt.d -= lowerBodyLength * (1F - kx.b(e.f));
			mainFrame.d += lowerBodyLength * (1F - kx.b(e.f));
		}

		// 各ポーズでの共通処理
		if (isWait) {
			// 待機時
			f.f += kx.a(ticksExisted * 0.067F) * 0.05F - 0.7F;
			f.h -= 0.4F;
			Arms[0].h -= 1.5F;
			Arms[0].f -= 0.5F;
			Arms[0].g += 1.5F;
			g.f += kx.a(ticksExisted * 0.067F) * 0.05F - 0.7F;
			g.h += 0.4F;
			Arms[1].h += 1.5F;
			Arms[1].f -= 0.5F;
			Arms[1].g -= 1.5F;
		} else if (o) {
			// Bow Aimed
			float swing = kx.a(p * 3.141593F);
			// swingEased uses 1-(1-p)^2, so it rises faster than p early on.
			float swingEased = kx.a((1.0F - (1.0F - p) * (1.0F - p)) * 3.141593F);
			f.h = 0.0F;
			g.h = 0.0F;
			f.g = -(0.1F - swing * 0.6F);
			g.g = (0.1F - swing * 0.6F);
			// -1.470796 is pi/2 less 0.1.
			f.f = -1.470796F;
			g.f = -1.470796F;
			f.f -= swing * 1.2F - swingEased * 0.4F;
			g.f -= swing * 1.2F - swingEased * 0.4F;
			f.h += kx.b(ticksExisted * 0.09F) * 0.05F + 0.05F;
			g.h -= kx.b(ticksExisted * 0.09F) * 0.05F + 0.05F;
			f.f += kx.a(ticksExisted * 0.067F) * 0.05F;
			g.f -= kx.a(ticksExisted * 0.067F) * 0.05F;
			f.f += c.f;
			g.f += c.f;
			f.g += c.g;
			g.g += c.g;
		} else {
			// その他
			// Arm Default
			f.h += 0.4F;
			g.h -= 0.4F;
			f.h += kx.b(ticksExisted * 0.09F) * 0.05F + 0.05F;
			g.h -= kx.b(ticksExisted * 0.09F) * 0.05F + 0.05F;
			f.f += kx.a(ticksExisted * 0.067F) * 0.05F;
			g.f -= kx.a(ticksExisted * 0.067F) * 0.05F;
		}
		//バックパック
		Arms[2].setRotateAngle(-0.785398163F - f.getRotateAngleX(), 0F, 0F);
		Arms[3].setRotateAngle(-0.785398163F - g.getRotateAngleX(), 0F, 0F);
	}

}
