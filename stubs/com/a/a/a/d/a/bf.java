// Stand-in for part of an obfuscated JSON binding library (com.a.a.a), which no registry serves:
// only what com/a/a/a/d/a/ax.java and ay.java call. Nothing in the app runs them.
package com.a.a.a.d.a;

import java.io.IOException;
import java.lang.reflect.Type;

final class bf {
	bf(com.a.a.a.x gson, com.a.a.a.m<?> adapter, Type type) {
	}

	void a(com.a.a.a.c.d writer, Object value) throws IOException {
	}
}
