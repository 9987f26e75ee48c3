// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: the vertex-building calls the mod makes.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);

	VertexConsumer m_7421_(float u, float v);

	void m_5752_();

	VertexConsumer m_193479_(int argb);
}
