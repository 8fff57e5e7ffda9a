// Stand-in for part of an obfuscated JSON binding library (com.a.a.a), which no registry serves:
// only what com/a/a/a/d/a/ax.java and ay.java call. Nothing in the app runs them.
package com.a.a.a.d;

import java.lang.reflect.Type;

public final class p {
	public static Type a(Type context, Class<?> raw, Type toResolve) {
		return null;
	}
}
