// Stand-in for Minecraft.
package net.minecraft.item;

public class SwordItem extends Item {
	public final float attackDamage;
	/**
	 * attackSpeed is ignored; Minecraft's sword turns it into an attack speed modifier.
	 */
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(properties.func_200918_c(tier.func_200926_a()));
		this.attackDamage = attackDamage + tier.func_200929_c();
	}
}
