/*
 * Registers the sword as a SwordItem built from an anonymous IItemTier that returns fixed values.
 * It passes 3 and -3f to SwordItem and places the item in QuavoVioItemGroup.tab.
 */
package quavovio.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import quavovio.QuavoVioModElements;
import quavovio.itemgroup.QuavoVioItemGroup;

@QuavoVioModElements.ModElement.Tag
public class MasterSwordItem extends QuavoVioModElements.ModElement {
	/**
	 * QuavoVioItemGroup makes its icon stack from this field, so the tab icon relies on an item
	 * being registered as master_sword.
	 */
	@ObjectHolder("zelda_craft:master_sword")
	public static final Item item = null;
	public MasterSwordItem(QuavoVioModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 99999;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 18f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(QuavoVioItemGroup.tab)) {
		}.setRegistryName("master_sword"));
	}
}
