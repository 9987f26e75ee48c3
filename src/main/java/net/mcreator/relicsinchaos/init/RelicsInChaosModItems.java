/*
 * Declares the mod's items in one DeferredRegister under the relics_in_chaos namespace and, on the
 * client, attaches numeric model properties to several of them. Each RegistryObject field holds a
 * supplier that builds its item only when the registry event fires, so get() on these fields works
 * only after that. The block helper puts a block's item form into the same register. clientLoad
 * reads the registered items and links render-time property values to procedure classes. Because
 * the class subscribes to the mod bus only on the client, these property hooks exist only on the
 * physical client.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.item.BacklasherItem;
import net.mcreator.relicsinchaos.item.BloodlustPiercerItem;
import net.mcreator.relicsinchaos.item.BloodlustPiercerPickupItem;
import net.mcreator.relicsinchaos.item.BookOfWarItem;
import net.mcreator.relicsinchaos.item.DisgraceItem;
import net.mcreator.relicsinchaos.item.EchoingSymphonyItem;
import net.mcreator.relicsinchaos.item.EvergrowingBladeItem;
import net.mcreator.relicsinchaos.item.EvergrowingGemItem;
import net.mcreator.relicsinchaos.item.HonorItem;
import net.mcreator.relicsinchaos.item.OccultGrimoireItem;
import net.mcreator.relicsinchaos.item.RewidiumIngotItem;
import net.mcreator.relicsinchaos.item.RulersScepterItem;
import net.mcreator.relicsinchaos.procedures.BacklasherPropertyValueProviderProcedure;
import net.mcreator.relicsinchaos.procedures.BloodlustPiercerBlockPropertyValueProviderProcedure;
import net.mcreator.relicsinchaos.procedures.BloodlustPiercerBloodPropertyValueProviderProcedure;
import net.mcreator.relicsinchaos.procedures.BloodlustPiercerUsetimePropertyValueProviderProcedure;
import net.mcreator.relicsinchaos.procedures.EchoingSymphonyGrabPropertyValueProviderProcedure;
import net.mcreator.relicsinchaos.procedures.EchoingSymphonyPropertyValueProviderProcedure;
import net.mcreator.relicsinchaos.procedures.EvergrowingBladePropertyValueProviderProcedure;
import net.mcreator.relicsinchaos.procedures.RulersScepterPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RelicsInChaosModItems {
	/**
	 * Every field below registers into this single register, so each name string must be unique
	 * within it; a duplicate name fails at registration.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"relics_in_chaos");
	public static final RegistryObject<Item> EVERGROWING_BLADE = REGISTRY.register("evergrowing_blade",
			() -> new EvergrowingBladeItem());
	public static final RegistryObject<Item> EVERGROWING_GEM = REGISTRY.register("evergrowing_gem",
			() -> new EvergrowingGemItem());
	public static final RegistryObject<Item> BLOODLUST_PIERCER = REGISTRY.register("bloodlust_piercer",
			() -> new BloodlustPiercerItem());
	public static final RegistryObject<Item> RULERS_SCEPTER = REGISTRY.register("rulers_scepter",
			() -> new RulersScepterItem());
	public static final RegistryObject<Item> ECHOING_SYMPHONY = REGISTRY.register("echoing_symphony",
			() -> new EchoingSymphonyItem());
	public static final RegistryObject<Item> OCCULT_GRIMOIRE = REGISTRY.register("occult_grimoire",
			() -> new OccultGrimoireItem());
	public static final RegistryObject<Item> BLOODLUST_PIERCER_PICKUP = REGISTRY.register("bloodlust_piercer_pickup",
			() -> new BloodlustPiercerPickupItem());
	/**
	 * Goes through the block helper, so the item takes its registry name from the block's own id
	 * rather than from a literal string.
	 */
	public static final RegistryObject<Item> ECHOING_PEDESTAL = block(RelicsInChaosModBlocks.ECHOING_PEDESTAL);
	/**
	 * ForgeSpawnEggItem accepts a supplier, so the egg holds the entity's RegistryObject rather
	 * than a resolved entity type; both colour arguments are -1.
	 */
	public static final RegistryObject<Item> SCULK_INFUSION_PARTICLE_SPAWN_EGG = REGISTRY.register("sculk_infusion_particle_spawn_egg",
			() -> new ForgeSpawnEggItem(RelicsInChaosModEntities.SCULK_INFUSION_PARTICLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ECHO_PORTAL_PARTICLE_SPAWN_EGG = REGISTRY.register("echo_portal_particle_spawn_egg",
			() -> new ForgeSpawnEggItem(RelicsInChaosModEntities.ECHO_PORTAL_PARTICLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ECHO_PORTAL_SHOCKWAVE_PARTICLE_SPAWN_EGG = REGISTRY.register("echo_portal_shockwave_particle_spawn_egg",
			() -> new ForgeSpawnEggItem(RelicsInChaosModEntities.ECHO_PORTAL_SHOCKWAVE_PARTICLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> REWIDIUM_INGOT = REGISTRY.register("rewidium_ingot", () -> new RewidiumIngotItem());
	public static final RegistryObject<Item> BACKLASHER = REGISTRY.register("backlasher", () -> new BacklasherItem());
	public static final RegistryObject<Item> WIND_BLAST_PARTICLE_SPAWN_EGG = REGISTRY.register("wind_blast_particle_spawn_egg",
			() -> new ForgeSpawnEggItem(RelicsInChaosModEntities.WIND_BLAST_PARTICLE, -1, -1, new Item.Properties()));

	public static final RegistryObject<Item> BOOK_OF_WAR = REGISTRY.register("book_of_war", () -> new BookOfWarItem());
	public static final RegistryObject<Item> HONOR = REGISTRY.register("honor", () -> new HonorItem());
	public static final RegistryObject<Item> DISGRACE = REGISTRY.register("disgrace", () -> new DisgraceItem());

	/**
	 * block.get() sits inside the supplier, so the block is resolved only when the item is
	 * created, and the block register must have filled it by then.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the body onto the main thread, because setup handlers may run in
		// parallel and ItemProperties is shared static state.
		event.enqueueWork(() -> {
			// Each registration pairs an item with a property id, and the item's model can test
			// the returned float in override predicates to switch models while rendering. The
			// holder entity may be null, for example for a stack in a GUI slot or on the ground,
			// and it is passed to the procedure as is.
			ItemProperties.register(EVERGROWING_BLADE.get(), new ResourceLocation("relics_in_chaos:evergrowing_blade_usetime"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) EvergrowingBladePropertyValueProviderProcedure.execute(entity, itemStackToRender);
					}));
			// The piercer gets three separate property ids so its model can test them
			// independently: blood reads only the stack, usetime reads entity and stack, and block
			// reads only the entity.
			ItemProperties.register(BLOODLUST_PIERCER.get(), new ResourceLocation("relics_in_chaos:bloodlust_piercer_blood"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) BloodlustPiercerBloodPropertyValueProviderProcedure.execute(itemStackToRender);
					}));
			ItemProperties.register(BLOODLUST_PIERCER.get(), new ResourceLocation("relics_in_chaos:bloodlust_piercer_usetime"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) BloodlustPiercerUsetimePropertyValueProviderProcedure.execute(entity, itemStackToRender);
					}));
			ItemProperties.register(BLOODLUST_PIERCER.get(), new ResourceLocation("relics_in_chaos:bloodlust_piercer_block"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) BloodlustPiercerBlockPropertyValueProviderProcedure.execute(entity);
					}));
			ItemProperties.register(RULERS_SCEPTER.get(), new ResourceLocation("relics_in_chaos:rulers_scepter_timestopped"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						// The ternary feeds the procedure a value from the entity when there is
						// one, and otherwise the clientWorld argument.
						return (float) RulersScepterPropertyValueProviderProcedure.execute(entity != null ? entity.m_9236_() : clientWorld);
					}));
			// The symphony has two properties backed by different procedures; swing reads entity
			// and stack, while used depends only on the entity.
			ItemProperties.register(ECHOING_SYMPHONY.get(), new ResourceLocation("relics_in_chaos:echoing_symphony_swing"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) EchoingSymphonyPropertyValueProviderProcedure.execute(entity, itemStackToRender);
					}));
			ItemProperties.register(ECHOING_SYMPHONY.get(), new ResourceLocation("relics_in_chaos:echoing_symphony_used"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) EchoingSymphonyGrabPropertyValueProviderProcedure.execute(entity);
					}));
			ItemProperties.register(BACKLASHER.get(), new ResourceLocation("relics_in_chaos:backlasher_use"),
					((itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) BacklasherPropertyValueProviderProcedure.execute(entity, itemStackToRender);
					}));
		});
	}
}
