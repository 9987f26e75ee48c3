// Stand-in for net.minecraft.client.model.geom.ModelPart: a model part with named children, no cubes.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	private final Map<String, ModelPart> children = new LinkedHashMap<>();

	/** Returns the named child, creating an empty one when the stand-in has none. */
	public ModelPart m_171324_(String name) {
		return children.computeIfAbsent(name, k -> new ModelPart());
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
