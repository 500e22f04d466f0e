/*
 * Client-only mixin on OriginDisplayScreen; its body declares no members or injections.
 */
package com.elroto.mixin.client;

import io.github.apace100.origins.screen.OriginDisplayScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(OriginDisplayScreen.class)
public class OriginDisplayScreenMixin {
}
