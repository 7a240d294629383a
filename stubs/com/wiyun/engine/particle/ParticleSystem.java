/*
 * Stand-in for the game engine's ParticleSystem (the engine is not shipped here; no particle is
 * made or drawn): a node that keeps the emitter settings it is given.
 */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
	private final int maxParticleCount;
	private float duration;
	private float directionAngle;
	private float directionAngleVariance;
	private float speed;
	private float speedVariance;
	private float radialAcceleration;
	private float radialAccelerationVariance;
	private float tangentialAcceleration;
	private float tangentialAccelerationVariance;
	private float life;
	private float lifeVariance;
	private float startSize;
	private float startSizeVariance;
	private float endSize;
	private float endSizeVariance;
	private float emissionRate;
	private float[] startColor;
	private float[] endColor;
	private Texture2D texture;
	private boolean blendAdditive;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setDirectionAngleVariance(float angle, float variance) {
		directionAngle = angle;
		directionAngleVariance = variance;
	}

	public void setSpeedVariance(float speed, float variance) {
		this.speed = speed;
		speedVariance = variance;
	}

	public void setRadialAccelerationVariance(float acceleration, float variance) {
		radialAcceleration = acceleration;
		radialAccelerationVariance = variance;
	}

	public void setTangentialAccelerationVariance(float acceleration, float variance) {
		tangentialAcceleration = acceleration;
		tangentialAccelerationVariance = variance;
	}

	public void setLifeVariance(float life, float variance) {
		this.life = life;
		lifeVariance = variance;
	}

	public float getLife() {
		return life;
	}

	public void setStartSizeVariance(float size, float variance) {
		startSize = size;
		startSizeVariance = variance;
	}

	public void setEndSizeVariance(float size, float variance) {
		endSize = size;
		endSizeVariance = variance;
	}

	public void setEmissionRate(float rate) {
		emissionRate = rate;
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		startColor = new float[] { r, g, b, a, vr, vg, vb, va };
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		endColor = new float[] { r, g, b, a, vr, vg, vb, va };
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}
}
