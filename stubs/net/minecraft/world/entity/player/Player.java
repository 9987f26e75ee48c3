// Stand-in for Minecraft's Player: inventory and hands, cooldowns, food, experience, attacking and interacting as vanilla runs them.
// Players are moved by their clients, so the level does not move them.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final FoodData foodData = new FoodData();
	private final GameProfile gameProfile;
	public AbstractContainerMenu f_36096_;
	public int f_36079_;
	private HumanoidArm mainArm = HumanoidArm.RIGHT;

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		m_20084_(gameProfile.getId());
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1F).m_22266_(Attributes.f_22283_);
	}

	@Override
	public void m_8119_() {
		m_6075_();
		updatingUsingItem();
		cooldowns.m_41518_();
		inventory.m_36068_();
	}

	@Override
	public double m_20188_() {
		return m_20186_() + 1.62;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	/**
	 * Vanilla adds this to the food data's exhaustion, but this stub ignores it.
	 */
	public void m_36399_(float exhaustion) {
	}

	public boolean m_36391_(boolean ignoreHunger) {
		// Vanilla also lets invulnerable players, such as creative ones, eat when full. Here only
		// the flag or a food level below 20 counts.
		return ignoreHunger || foodData.m_38702_() < 20;
	}

	public void m_6756_(int xp) {
		f_36079_ = (int) Math.max(0, Math.min((long) f_36079_ + xp, Integer.MAX_VALUE));
	}

	public abstract boolean m_7500_();

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> ItemStack.f_41583_;
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
	}

	@Override
	public HumanoidArm m_5737_() {
		return mainArm;
	}

	public void m_36163_(HumanoidArm arm) {
		this.mainArm = arm;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) || m_7500_();
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return amount != 0 && super.m_6469_(source, amount);
	}

	/**
	 * Vanilla scales damage by attack cooldown and enchantments and adds criticals, knockback and
	 * sweeps, while this stub deals the bare attack-damage attribute.
	 */
	public void m_5706_(Entity target) {
		if (!target.m_6097_())
			return;
		float damage = (float) m_21133_(Attributes.f_22281_);
		boolean hurt = target.m_6469_(new DamageSource(DamageSource.vanilla("player_attack"), this), damage);
		ItemStack weapon = m_21205_();
		if (hurt && !m_9236_().m_5776_() && !weapon.m_41619_() && target instanceof LivingEntity living) {
			weapon.m_41640_(living, this);
			if (weapon.m_41619_())
				m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}

	/**
	 * When the entity passes, vanilla then tries the held item's interactLivingEntity, while this
	 * stub returns PASS.
	 */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		if (m_5833_())
			return InteractionResult.PASS;
		InteractionResult result = entity.m_6096_(this, hand);
		return result.m_19077_() ? result : InteractionResult.PASS;
	}
}
