package com.galdarix.backend;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;

import javax.imageio.ImageIO;

/** Picture codes: makecodekey hands out a key and its code, makecode draws that code as a PNG picture. */
final class CaptchaEndpoints {

    private static final Random RANDOM = new Random();

    private CaptchaEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("seccode", "makecodekey", req -> {
            String key = req.state.newId();
            String code = String.format("%04d", RANDOM.nextInt(10000));
            req.state.table("captcha").add(new JSONObject().fluentPut("codekey", key).fluentPut("code", code));
            return Reply.ok(new JSONObject().fluentPut("codekey", key));
        });
        s.on("seccode", "makecode", req -> {
            String key = req.get("k");
            JSONObject c = req.state.find("captcha", r -> r.getString("codekey").equals(key));
            if (c == null) {
                throw new Reply.Refused("验证码不存在");
            }
            return picture(c.getString("code"));
        });
    }

    /** Segments a-g (top, upper right, lower right, bottom, lower left, upper left, middle) lit per digit. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** The code's digits drawn as seven-segment figures (no font needed), dark on white. */
    private static byte[] picture(String code) {
        BufferedImage image = new BufferedImage(24 * code.length() + 16, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x33, 0x33, 0x99));
        for (int i = 0; i < code.length(); i++) {
            int on = SEGMENTS[code.charAt(i) - '0'];
            int x = 10 + 24 * i;
            int[][] bars = {{x, 6, 16, 3}, {x + 13, 6, 3, 18}, {x + 13, 24, 3, 18}, {x, 39, 16, 3},
                    {x, 24, 3, 18}, {x, 6, 3, 18}, {x, 22, 16, 3}};
            for (int b = 0; b < 7; b++) {
                if ((on & (1 << b)) != 0) {
                    g.fillRect(bars[b][0], bars[b][1], bars[b][2], bars[b][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** The codekey and captcha a request carries must match a code handed out. */
    static void check(Request req) {
        String key = req.get("codekey");
        JSONObject c = req.state.find("captcha", r -> r.getString("codekey").equals(key));
        if (c == null || !c.getString("code").equalsIgnoreCase(String.valueOf(req.get("captcha")))) {
            throw new Reply.Refused("图形验证码错误");
        }
    }
}
