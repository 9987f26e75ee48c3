// Stand-in for com.mojang.blaze3d.vertex.PoseStack: records the last scale applied, no matrices.
package com.mojang.blaze3d.vertex;

import javax.annotation.Nullable;

public class PoseStack {
	@Nullable
	private float[] lastScale;

	public void m_85841_(float x, float y, float z) {
		this.lastScale = new float[] {x, y, z};
	}

	/** The {x, y, z} of the last m_85841_ scale call, or null when never scaled. */
	@Nullable
	public float[] lastScale() {
		return lastScale == null ? null : lastScale.clone();
	}
}
