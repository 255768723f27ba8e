/*
 * Reuses CMD_Day's checks with 13000 ticks and the night message.
 */
package de.talledor.command;

/**
 * Sets the time of the player's world to night.
 */
public class CMD_Night extends CMD_Day{

	public CMD_Night() {
		super(13000, "§aEs ist nun Nacht!");
	}
}
