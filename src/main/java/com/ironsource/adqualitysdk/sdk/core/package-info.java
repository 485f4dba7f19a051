package com.ironsource.adqualitysdk.sdk.core;
