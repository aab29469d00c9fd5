// Stand-in for Brigadier (com.mojang.brigadier): a typed line that no command matches.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final int cursor;

	public CommandSyntaxException(String message, int cursor) {
		super(message);
		this.cursor = cursor;
	}

	public int getCursor() {
		return cursor;
	}
}
