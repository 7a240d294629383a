/*
 * Endless additive particle effect of up to 200 quads drawn with the fire texture.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleGalaxy extends QuadParticleSystem {
	protected ParticleGalaxy() {
		super(200);

		// A duration of -1 keeps the emitter running until it is stopped.
		setDuration(-1);

		setDirectionAngleVariance(90, 360);
		setSpeedVariance(60, 10);
		setRadialAccelerationVariance(-80, 0);
		setTangentialAccelerationVariance(80, 0);
		setLifeVariance(4, 1);
		setStartSizeVariance(37, 10);

		// Emission rate equals capacity over mean life, for example 200 / 4 = 50 particles a
		// second, so the pool stays about full.
		setEmissionRate(getMaxParticleCount() / getLife());

		setStartColorVariance(0.88f, 0.28f, 0.15f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		setEndColorVariance(0.0f, 0.0f, 0.0f, 1.0f,0.0f, 0.0f, 0.0f, 0.0f);

		Texture2D t = Texture2D.makePNG(R.drawable.fire);
		setTexture(t);
		setBlendAdditive(true);
	}

	public static ParticleSystem make() {
		return new ParticleGalaxy();
	}
}
