/*
 * Client-side renderer for EchoPortalShockwaveParticleEntity. It uses a SlimeModel without a
 * shadow, scales the pose stack to 0.2 per axis, and points all instances at one texture path.
 */
package net.mcreator.relicsinchaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.relicsinchaos.entity.EchoPortalShockwaveParticleEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EchoPortalShockwaveParticleRenderer extends MobRenderer<EchoPortalShockwaveParticleEntity, SlimeModel<EchoPortalShockwaveParticleEntity>> {
	public EchoPortalShockwaveParticleRenderer(EntityRendererProvider.Context context) {
		// The model and layer choice are the same as the other particle renderers, and 0f disables
		// the shadow.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	protected void m_7546_(EchoPortalShockwaveParticleEntity entity, PoseStack poseStack, float f) {
		// A uniform scale of 0.2 shrinks the model to a fifth in every direction, so a 1-unit cube
		// spans 0.2 units.
		poseStack.m_85841_(0.2f, 0.2f, 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(EchoPortalShockwaveParticleEntity entity) {
		// This path ignores the entity argument, so every shockwave looks the same.
		return new ResourceLocation("relics_in_chaos:textures/entities/empty.png");
	}
}
