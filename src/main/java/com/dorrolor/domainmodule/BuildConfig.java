package com.dorrolor.domainmodule;

public final class BuildConfig {}
