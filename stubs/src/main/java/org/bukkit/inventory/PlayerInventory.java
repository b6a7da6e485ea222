// Stand-in for the server's API: a player's 36 slots, an empty slot being null, stacks of at most 64.
package org.bukkit.inventory;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public int getSize() {
        return slots.length;
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    /** The first empty slot, or -1 when the inventory is full. */
    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Takes each amount from as many stacks of its type as it needs. */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] != null && slots[i].getType() == item.getType()) {
                    int taken = Math.min(left, slots[i].getAmount());
                    left -= taken;
                    slots[i] = taken == slots[i].getAmount() ? null
                            : new ItemStack(item.getType(), slots[i].getAmount() - taken);
                }
            }
        }
    }

    /** Tops up stacks of each type to 64, then fills empty slots; what does not fit is dropped. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (boolean topUp : new boolean[] {true, false}) {
                for (int i = 0; i < slots.length && left > 0; i++) {
                    if (topUp ? slots[i] != null && slots[i].getType() == item.getType() : slots[i] == null) {
                        int had = slots[i] == null ? 0 : slots[i].getAmount();
                        int put = Math.min(left, 64 - had);
                        slots[i] = new ItemStack(item.getType(), had + put);
                        left -= put;
                    }
                }
            }
        }
    }
}
