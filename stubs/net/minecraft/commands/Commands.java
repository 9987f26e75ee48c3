// Stand-in for Minecraft's command dispatcher, for the command forms the mod sends: summon, kill @e[type=...], title @p actionbar,
// execute positioned/facing ... run, and particle (recorded on the level). Other commands do nothing and return 0.
package net.minecraft.commands;

import java.util.Arrays;
import java.util.Comparator;

import com.google.gson.JsonParser;

import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		String[] words = text.split(" ");
		return switch (words[0]) {
			case "summon" -> summon(source, text.split(" ", 6));
			case "kill" -> kill(source, words[1]);
			case "title" -> title(source, text.split(" ", 4));
			case "execute" -> execute(source, words, 1);
			case "particle" -> particle(source, words);
			// Unknown commands return 0 silently here. Minecraft reports an unknown-command error
			// to the source.
			default -> 0;
		};
	}

	private static Vec3 position(Vec3 base, String[] words, int from) {
		return new Vec3(coordinate(base.f_82479_, words[from]), coordinate(base.f_82480_, words[from + 1]), coordinate(base.f_82481_, words[from + 2]));
	}

	private static double coordinate(double base, String word) {
		if (word.startsWith("~") || word.startsWith("^"))
			return word.length() == 1 || word.startsWith("^") ? base : base + Double.parseDouble(word.substring(1));
		return Double.parseDouble(word);
	}

	private int summon(CommandSourceStack source, String[] words) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(words[1]));
		ServerLevel level = source.m_81372_();
		Entity entity = type == null ? null : type.m_20615_(level);
		if (entity == null)
			return 0;
		Vec3 pos = words.length >= 5 ? position(source.m_81371_(), words, 2) : source.m_81371_();
		if (words.length == 6)
			entity.m_20258_(TagParser.m_129359_(words[5]));
		entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), entity.m_146909_());
		level.m_7967_(entity);
		return 1;
	}

	private int kill(CommandSourceStack source, String selector) {
		// Only @e[type=...] selectors are accepted here, while Minecraft's kill takes any entity
		// selector.
		if (!selector.startsWith("@e[type=") || !selector.endsWith("]"))
			return 0;
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(selector.substring(8, selector.length() - 1)));
		int killed = 0;
		for (Entity entity : source.m_81372_().entities()) {
			if (entity.m_6095_() == type) {
				entity.m_6074_();
				killed++;
			}
		}
		return killed;
	}

	private int title(CommandSourceStack source, String[] words) {
		if (words.length < 4 || !words[1].equals("@p") || !words[2].equals("actionbar"))
			return 0;
		Vec3 from = source.m_81371_();
		ServerPlayer nearest = source.m_81372_().m_6907_().stream().min(Comparator.comparingDouble(p -> p.m_20238_(from))).orElse(null);
		if (nearest == null)
			return 0;
		var json = JsonParser.parseString(words[3]);
		String message = json.isJsonObject() ? json.getAsJsonObject().get("text").getAsString() : json.getAsString();
		nearest.m_5661_(Component.m_237113_(message), true);
		return 1;
	}

	private int execute(CommandSourceStack source, String[] words, int at) {
		return switch (words[at]) {
			case "positioned" -> execute(source.m_81348_(position(source.m_81371_(), words, at + 1)), words, at + 4);
			// facing skips its four words without turning the source, unlike Minecraft, which
			// rotates the source toward the target.
			case "facing" -> execute(source, words, at + 4);
			case "run" -> m_230957_(source, String.join(" ", Arrays.copyOfRange(words, at + 1, words.length)));
			default -> 0;
		};
	}

	private int particle(CommandSourceStack source, String[] words) {
		String name = words[1].contains(":") ? words[1] : "minecraft:" + words[1];
		Vec3 pos = words.length >= 5 ? position(source.m_81371_(), words, 2) : source.m_81371_();
		int count = words.length >= 10 ? Integer.parseInt(words[9]) : 1;
		source.m_81372_().recordParticle(name, pos.f_82479_, pos.f_82480_, pos.f_82481_, count);
		return 1;
	}
}
