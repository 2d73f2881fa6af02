// Brigadier replacement.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	@SuppressWarnings("unchecked")
	private T getThis() { return (T) this; }

	protected abstract boolean parse(String word, CommandContext<S> context) throws CommandSyntaxException;

	public int run(String[] words, int index, CommandContext<S> context) throws CommandSyntaxException {
		if (index == words.length) {
			if (command == null) throw new CommandSyntaxException("Unknown or incomplete command");
			return command.run(context);
		}
		CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command: " + words[index]);
		// Takes the first child that parses, in order. Brigadier instead tries every child and
		// prefers a matching literal.
		for (ArgumentBuilder<S, ?> argument : arguments) {
			if (!argument.requirement.test(context.getSource())) continue;
			boolean matched;
			try {
				matched = argument.parse(words[index], context);
			} catch (CommandSyntaxException e) {
				error = e;
				continue;
			}
			if (matched) return argument.run(words, index + 1, context);
		}
		throw error;
	}
}
