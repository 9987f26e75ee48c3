// Stand-in for com.mojang.blaze3d.vertex.PoseStack: the pose transforms renderers apply; nothing is drawn, so they are not kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void m_85841_(float x, float y, float z) {
	}
}
