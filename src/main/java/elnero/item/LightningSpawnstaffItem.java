/*
 * Implements a single-stack staff that, on use, casts a ray up to RANGE blocks from the player's
 * eyes. On the server it then sets off a fireless explosion at the block hit, or at full range,
 * and deals its own distance-scaled damage to nearby living entities. The cooldown is kept on the
 * stack itself as the world time of last use in its custom data. canUse reads that time,
 * getCooldownTimeLeft turns it into the cooldown message, and setCooldown writes it after a cast.
 * The tooltip derives its numbers from the same constants.
 */
package elnero.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LightningSpawnstaffItem extends class_1792 {
    // Cooldown in ticks (200 ticks = 10 seconds)
    private static final int COOLDOWN_TICKS = 200;
    
    // Range in blocks
    private static final int RANGE = 5;
    
    // Explosion radius
    private static final int EXPLOSION_RADIUS = 2;
    
    // Damage in half hearts (4 half hearts = 2 hearts)
    private static final float DAMAGE = 4.0F;
    
    // NBT key for tracking cooldown
    private static final String LAST_USE_KEY = "LastUseTime";

    public LightningSpawnstaffItem(class_1792.class_1793 settings) {
        // Stack size is forced to one here even if the passed settings asked for more, matching
        // the value set at registration.
        super(settings.method_7889(1)); // Max stack size of one
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Allow enchantments
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Description line
        textConsumer.accept(class_2561.method_43471("item.lightning-spawnstaff-p64ot5aq.elnero.tooltip").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43470("• Range: " + RANGE + " blocks").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Explosion Radius: " + EXPLOSION_RADIUS + " blocks").method_27692(class_124.field_1080));
        // With DAMAGE 4.0 this shows 4 (2 hearts); the int casts drop any fraction, so 5.0 would
        // read 5 (2 hearts).
        textConsumer.accept(class_2561.method_43470("• Damage: " + (int)DAMAGE + " (" + (int)(DAMAGE/2) + " hearts)").method_27692(class_124.field_1061));
        // 200 / 20 shows 10; integer division rounds down any tick count not divisible by 20.
        textConsumer.accept(class_2561.method_43470("• Cooldown: " + (COOLDOWN_TICKS/20) + " seconds").method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43470("• Infinite Durability").method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43470("Right-click to cast lightning!").method_27692(class_124.field_1075));
        
        // The last two lines are added only when the tooltip type's method_8035 check passes.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Lightning Staff with explosive magic").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("ID: elnero").method_27692(class_124.field_1063));
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The cooldown is read from and written to this stack, so it follows the item rather than
        // the player.
        class_1799 stack = user.method_5998(hand);
        
        // Check if on cooldown
        if (!canUse(stack, world)) {
            // canUse refuses only on the server, so this branch is reached there and the player
            // gets the remaining time.
            if (!world.field_9236) {
                long timeLeft = getCooldownTimeLeft(stack, world);
                // Ticks are divided by 20 with truncation: 50 ticks left shows 2 seconds, and 10
                // ticks left shows 0.
                user.method_7353(class_2561.method_43470("Lightning Spawnstaff on cooldown! " + 
                    (timeLeft / 20) + " seconds remaining"), true);
            }
            // Returns early, so there is no raycast, explosion or cooldown update.
            return class_1269.field_5814;
        }

        // Get the looking direction and position
        class_243 eyePos = user.method_33571();
        class_243 lookDirection = user.method_5828(1.0F);
        // The end point is RANGE blocks along the look vector; looking level from eye height y, it
        // lies 5 blocks ahead at that same y.
        class_243 targetPos = eyePos.method_1019(lookDirection.method_1021(RANGE));

        // Raycast to find the block that's being looked at
        class_3965 hitResult = world.method_17742(new class_3959(
            eyePos,
            targetPos,
            class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348,
            user
        ));

        // Determine where to strike lightning
        class_243 strikePos;
        // Any other hit type, such as a miss, falls back to the full-range point, so the strike
        // happens in mid-air when nothing lies within 5 blocks.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            // Hit a block, strike at that position
            strikePos = hitResult.method_17784();
        } else {
            // Missed (air), strike at the maximum range position
            strikePos = targetPos;
        }

        // Only the server spawns the explosion and records the cooldown; the client still casts
        // the ray but discards strikePos.
        if (!world.field_9236) {
            // Create explosion and damage at the target position
            spawnLightningBolt(world, strikePos, user);
            
            // Set the cooldown
            setCooldown(stack, world);
            
            // Play sound effect
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_14865, class_3419.field_15248, 1.0F, 1.0F);
        }

        return class_1269.field_5812;
    }

    private void spawnLightningBolt(class_1937 world, class_243 pos, class_1657 user) {
        // Does nothing when the world is not a server world instance.
        if (world instanceof class_3218 serverWorld) {
            // The same damage source serves the explosion and the manual hits below.
            class_1282 damageSource = serverWorld.method_48963().method_48809();
            
            // Explosion without fire; entity damage is handled manually below
            serverWorld.method_55117(null, damageSource, null, pos.field_1352, pos.field_1351, pos.field_1350, 
                EXPLOSION_RADIUS, false, class_1937.class_7867.field_40888);
            
            // Get entities within explosion radius for our custom damage
            class_238 damageBox = new class_238(pos.method_1023(EXPLOSION_RADIUS, EXPLOSION_RADIUS, EXPLOSION_RADIUS),
                                  pos.method_1031(EXPLOSION_RADIUS, EXPLOSION_RADIUS, EXPLOSION_RADIUS));
            
            // The box is a cube 4 blocks across centred on pos and only narrows the search; the
            // user and entities failing method_5805 are left out.
            List<class_1309> entities = serverWorld.method_8390(class_1309.class, damageBox, 
                entity -> entity != user && entity.method_5805());
            
            for (class_1309 livingEntity : entities) {
                // Calculate distance from center for damage falloff
                double distance = livingEntity.method_19538().method_1022(pos);
                
                // Box corners lie up to about 3.46 blocks (2·√3) from pos, so this check trims the
                // cube to a sphere of radius 2.
                if (distance <= EXPLOSION_RADIUS) {
                    // Calculate damage based on distance (closer = more damage)
                    float damageMultiplier = 1.0F - (float)(distance / EXPLOSION_RADIUS) * 0.5F;
                    // Damage falls linearly from 4.0 at the centre to 2.0 at the edge: at distance
                    // 1 the multiplier is 1 - 0.5·0.5 = 0.75, giving 3.0 damage.
                    float finalDamage = DAMAGE * damageMultiplier;
                    
                    livingEntity.method_64397(serverWorld, damageSource, finalDamage);
                }
            }
            
            // Add some visual effects
            serverWorld.method_65096(class_2398.field_29644, 
                pos.field_1352, pos.field_1351, pos.field_1350, 50, 1.0, 1.0, 1.0, 0.1);
            // Like the first burst, this one comes from the server world at the strike point, and
            // the sound that follows also plays there rather than at the user.
            serverWorld.method_65096(class_2398.field_11236, 
                pos.field_1352, pos.field_1351, pos.field_1350, 20, 1.0, 1.0, 1.0, 0.0);
            
            // Add sound effects
            serverWorld.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, 
                class_3417.field_14956, class_3419.field_15251, 2.0F, 1.0F);
        }
    }
    
    private boolean canUse(class_1799 stack, class_1937 world) {
        if (world.field_9236) {
            return true; // Client-side always allows, server will check
        }
        
        long currentTime = world.method_8510();
        // A missing component or key counts as one cooldown before time 0, so a fresh stack works
        // at once.
        long lastUse = stack.method_58695(class_9334.field_49628, class_9279.field_49302)
            .method_57463().method_10537(LAST_USE_KEY).orElse(-(long) COOLDOWN_TICKS);
        
        // Example: a last use at tick 1000 blocks use at 1150 (150 < 200) and allows it again from
        // tick 1200.
        return (currentTime - lastUse) >= COOLDOWN_TICKS;
    }
    
    private long getCooldownTimeLeft(class_1799 stack, class_1937 world) {
        long currentTime = world.method_8510();
        // A missing key reads as 0 here, unlike in canUse; the only caller reaches this method
        // after canUse has refused.
        long lastUse = stack.method_58695(class_9334.field_49628, class_9279.field_49302)
            .method_57463().method_10537(LAST_USE_KEY).orElse(0L);
        
        // With a last use at 1000 and a time of 1150, this returns 50 ticks.
        return COOLDOWN_TICKS - (currentTime - lastUse);
    }
    
    private void setCooldown(class_1799 stack, class_1937 world) {
        // The default given as the second argument is used when the stack has no such component
        // yet.
        stack.method_57368(class_9334.field_49628, class_9279.field_49302, nbt -> {
            class_2487 nbtCompound = nbt.method_57463().method_10553();
            // Stores the current world time, overwriting any earlier stamp under the same key.
            nbtCompound.method_10544(LAST_USE_KEY, world.method_8510());
            return class_9279.method_57456(nbtCompound);
        });
    }
}
