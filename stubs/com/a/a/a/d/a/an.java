// Stand-in for part of an obfuscated JSON binding library (com.a.a.a), which no registry serves:
// only what com/a/a/a/d/a/ax.java and ay.java call. Nothing in the app runs them.
package com.a.a.a.d.a;

final class an {
	static com.a.a.a.m<?> a(com.a.a.a.d.t constructorFactory, com.a.a.a.x gson, com.a.a.a.a.a<?> type,
			com.a.a.a.b.c annotation) {
		return null;
	}
}
