// Stand-in for FML's mod loading and the game's start, in one process playing server and client: scans the classpath for the mod,
// constructs it with its mod bus, registers its event subscribers, fills the registries, fires the setup events, and starts a server
// with a client joined to it.
package net.minecraftforge.fml.loading;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInHost {
	private static boolean loaded;
	private static final IEventBus MOD_BUS = new EventBus();
	private static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	private static final EntityRenderersEvent.RegisterLayerDefinitions LAYER_DEFINITIONS = new EntityRenderersEvent.RegisterLayerDefinitions();
	private static final RegisterParticleProvidersEvent PARTICLE_PROVIDERS = new RegisterParticleProvidersEvent();

	private StandInHost() {
	}

	public static synchronized void loadMod() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.m_135870_();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(MOD_BUS));
		try {
			for (Class<?> modClass : ModScan.classesAnnotatedWith(Mod.class))
				modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct the mod", e);
		}
		// Every subscriber is registered whatever side its annotation names, since this one
		// process plays both sides; FML skips those not meant for its side.
		for (Class<?> subscriber : ModScan.classesAnnotatedWith(Mod.EventBusSubscriber.class)) {
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		setup(new FMLCommonSetupEvent());
		setup(new FMLClientSetupEvent());
		MOD_BUS.post(RENDERERS);
		MOD_BUS.post(LAYER_DEFINITIONS);
		MOD_BUS.post(PARTICLE_PROVIDERS);
	}

	private static void setup(ParallelDispatchEvent event) {
		// Listeners run here one after another on this thread, not in parallel as FML runs them;
		// work they enqueue runs straight after.
		MOD_BUS.post(event);
		event.runEnqueuedWork();
	}

	// a new world with its server, and the client joined to it
	public static MinecraftServer startServer() {
		return startServer(new HashMap<>());
	}

	// the same world again after its saved data was written: a new server reads it back
	public static MinecraftServer restartServer(MinecraftServer server) {
		server.save();
		return startServer(server.worldFiles());
	}

	private static MinecraftServer startServer(Map<String, CompoundTag> worldFiles) {
		loadMod();
		MinecraftServer server = new MinecraftServer(worldFiles);
		Minecraft.m_91087_().joinWorld(new ClientLevel(server.m_129894_()));
		return server;
	}

	public static EntityRenderersEvent.RegisterRenderers renderers() {
		return RENDERERS;
	}

	public static RegisterParticleProvidersEvent particleProviders() {
		return PARTICLE_PROVIDERS;
	}
}
