package com.cysanor.duoduplugin.view;

public interface IDuoDuView {
}
