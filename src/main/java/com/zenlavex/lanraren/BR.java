package com.zenlavex.lanraren;

/** Binding variable ids; the player binding sets viewModel under id 1 (app.binding.BindingNames). */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
