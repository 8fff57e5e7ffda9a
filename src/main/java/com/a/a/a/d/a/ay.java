/*
 * Binds one reflected field under one name. Reading stores a value from the chosen adapter into
 * the field, and writing fetches the field and writes it through a bf wrapper.
 */
package com.a.a.a.d.a;

import java.io.IOException;
import java.lang.reflect.Field;

final class ay extends ba {

	final ax owner;
	final com.a.a.a.x context;
	final Field field;
	final com.a.a.a.a.a typeToken;
	final boolean skipNull;
	final com.a.a.a.m<?> typeAdapter;


	ay(final ax owner,
			final String fieldName, final boolean serialized
			, final boolean deserialized, final com.a.a.a.x context
			, final Field field, final com.a.a.a.a.a typeToken, final boolean skipNull) {
		super(fieldName, serialized, deserialized);
		this.owner = owner;
		this.context = context;
		this.field = field;
		this.typeToken = typeToken;
		this.skipNull = skipNull;
		// An adapter from the b.c annotation takes priority; when there is no annotation or an.a
		// returns null, the context's adapter for the field's token is used.
		com.a.a.a.b.c annotation = field.getAnnotation(com.a.a.a.b.c.class);
		com.a.a.a.m<?> adapter = null;
		if(annotation != null)
        {
            adapter = an.a(this.owner.constructorFactory, context, typeToken, annotation);
        }
        if (adapter == null) {
			adapter = context.a(typeToken);
        }
        typeAdapter = adapter;
	}

	@Override
	final void a(com.a.a.a.c.a reader, Object instance) throws IllegalAccessException
    {
        Object obj = typeAdapter.a(reader);
        // A null read is stored unless skipNull is set, in which case the field keeps its current
        // value.
        if (obj != null || !skipNull) {
			field.set(instance, obj);
        }
    }

	@Override
	final void a(com.a.a.a.c.d writer, Object value) throws IOException, IllegalAccessException
    {
        Object obj = field.get(value);
		new bf(context, typeAdapter, typeToken.b()).a(writer, obj);
	}

	@Override
	public final boolean a(Object value) throws IllegalAccessException {
		// Compares by reference: a field holding the very instance it belongs to yields false, as
		// does any field whose inherited serialized flag is false.
		return this.serialized && this.field.get(value) != value;
	}

}
