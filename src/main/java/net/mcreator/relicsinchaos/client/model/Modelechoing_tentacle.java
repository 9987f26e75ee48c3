/*
 * Defines the layer location relics_in_chaos:modelechoing_tentacle with layer main, plus a body
 * layer built from an empty mesh on a 16 by 16 texture, so the layer holds no parts.
 */
package net.mcreator.relicsinchaos.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelechoing_tentacle {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("relics_in_chaos", "modelechoing_tentacle"), "main");

	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.m_171565_(new MeshDefinition(), 16, 16);
	}
}
