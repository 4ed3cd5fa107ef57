package com.garvira;

public class WiFiOpenDoor {
}
