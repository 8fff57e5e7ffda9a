// Stand-in for part of an obfuscated JSON binding library (com.a.a.a), which no registry serves:
// only what com/a/a/a/d/a/ax.java and ay.java call. Nothing in the app runs them.
package com.a.a.a.d.a;

import java.io.IOException;

abstract class ba {
	final String name;
	final boolean serialized;

	ba(String name, boolean serialized, boolean deserialized) {
		this.name = name;
		this.serialized = serialized;
	}

	abstract void a(com.a.a.a.c.a reader, Object instance) throws IOException, IllegalAccessException;

	abstract void a(com.a.a.a.c.d writer, Object value) throws IOException, IllegalAccessException;

	abstract boolean a(Object value) throws IOException, IllegalAccessException;
}
