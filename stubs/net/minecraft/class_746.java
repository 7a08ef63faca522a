// Stand-in for Minecraft's client player; chat goes to standard output.
package net.minecraft;

public record class_746(class_1937 method_37908, double method_23317, double method_23321) {
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message.text());
    }
}
