/*
 * Builds a particle emitter that sprays quads in every direction from its position, fading them
 * from near-white to transparent while they grow. RecordLayer and RecordPauseLayer each centre one
 * over their background.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleModernArt extends QuadParticleSystem {

	protected ParticleModernArt() {
		// At 20 particles per second and lives of 2 ± 0.3 s, only about 46 particles are alive at
		// once, well within this capacity of 100.
		super(100);

		this.setDuration(-1f);

		// radial accel
		this.setRadialAccelerationVariance(70, 10);

		// tangential accel
		this.setTangentialAccelerationVariance(80, 0);

		// angle
		this.setSpeedVariance(50, 10);
		this.setDirectionAngleVariance(0, 360);

		// life
		this.setLifeVariance(2, .3f);
		this.setEmissionRate(20);

		// color
		this.setStartColorVariance(0.9f, 0.9f, 0.9f, 1f, 0, 0, 0.1f, 0);
		this.setEndColorVariance(1f, 1f, 1f, 0, 0, 0, 0, 0);

		// size variance
		this.setStartSizeVariance(1f, 1f);
		this.setEndSizeVariance(16f, 4f);

		this.setTexture(Texture2D.makePNG(R.drawable.particle66));

		this.setBlendAdditive(false);
	}

	public static ParticleSystem make() {
		return new ParticleModernArt();
	}

}
