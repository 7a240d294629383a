/*
 * Stand-in for the game engine's QuadParticleSystem (the engine is not shipped here): a particle
 * system for a given number of particles.
 */
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {

	protected QuadParticleSystem(int maxParticleCount) {
		super(maxParticleCount);
	}
}
